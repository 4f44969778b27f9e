/*
 * An immutable ad event that ADParam.report posts on the EventBus for the game to receive. Only
 * the constructor sets the fields, and each getter returns one of them. ADParam passes the
 * position's open type as both adType and openType, with ecpm 0 and an empty sid and tradeId.
 */
package com.brilavan.game;

/** An ad event: code 0 clicked, code 3 ended (adResult 0 success, else failure). */
public class AdLiveData {
    private final int code;
    private final String adName;
    private final String adType;
    private final int adResult;
    private final int ecpm;
    private final String sid;
    private final String palatformName;
    private final String openType;
    private final String tradeId;

    /**
     * The parameter order is fixed: code, name, type, result, ecpm, sid, platform, openType,
     * tradeId. ADParam.report depends on that order.
     */
    public AdLiveData(int code, String adName, String adType, int adResult, int ecpm, String sid,
                      String palatformName, String openType, String tradeId) {
        this.code = code;
        this.adName = adName;
        this.adType = adType;
        this.adResult = adResult;
        this.ecpm = ecpm;
        this.sid = sid;
        this.palatformName = palatformName;
        this.openType = openType;
        this.tradeId = tradeId;
    }

    public int getCode() {
        return code;
    }

    public String getAdName() {
        return adName;
    }

    public String getAdType() {
        return adType;
    }

    public int getAdResult() {
        return adResult;
    }

    public int getEcpm() {
        return ecpm;
    }

    public String getSid() {
        return sid;
    }

    public String getPalatformName() {
        return palatformName;
    }

    public String getOpenType() {
        return openType;
    }

    public String getTradeId() {
        return tradeId;
    }
}
