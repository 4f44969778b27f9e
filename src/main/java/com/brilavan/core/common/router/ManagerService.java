package com.brilavan.core.common.router;

/** Optional modules; this program includes none, so their fields stay null. */
public class ManagerService {
    public static X4HelperManagerService x4HelperManagerService;

    public interface X4HelperManagerService {
        boolean isCanSimuClick(String positionName, String openType, boolean a, boolean b, boolean c);
    }
}
