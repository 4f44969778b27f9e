/*
 * Builds and positions a native ad view whose shape depends on the ad's open type: "banner" gets a
 * plain white frame with a media area, and every other type inflates a dialog layout with several
 * close buttons. createView builds the views, wires the listeners and registers the clickable
 * areas. setShowLayoutParams then sizes the view from the ad parameters and applies per-platform
 * styling. In the default "msg" case it also installs a global layout listener that places the
 * view from a weighted-random coordinate read out of the "custom_param" JSON. closeAd removes that
 * listener before handing off to the base class.
 */
package com.brilavan.ad.nat.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.appcleaner.applock.msg_style.R;
import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.SDKManager;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.ViewBinder;
import com.brilavan.ad.nat.base.BaseNativeView;
import com.brilavan.ad.util.NativeYuansUtil;
import com.brilavan.ad.widget.RatioFrameLayout;
import com.brilavan.core.common.router.ManagerService;
import com.brilavan.core.common.ui.DipUtils;
import com.brilavan.core.common.ui.UIConmentUtil;
import com.brilavan.core.common.utils.DeviceUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.Size;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.core.kinetic.config.ConfigVigame;

import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewNativeYuansView extends BaseNativeView {
    private static final String TAG = "NativeYuansView";
    // banner 高度 (px)
    public static final int BANNER_HEIGHT = 200;

    /**
     * closeView1, closeView2 and closeView5 close the ad when clicked, closeView3 swallows
     * touches, and closeView4 only has its visibility set; all five stay null for the banner type.
     */
    private ImageView closeView1;
    private ImageView closeView2;
    private ImageView closeView3;
    private ImageView closeView4;
    private ImageView closeView5;
    // 小米误点区域开关
    private boolean miMisClickSwitch = false;
    /**
     * Root of the ad content: a plain FrameLayout for banners, otherwise the inflated
     * native_yuans_view layout; it is the view handed to the ViewBinder.
     */
    private ViewGroup dialogView;
    /**
     * Only found in the inflated layout, so it is null for banners; the plaque and msg branches
     * style and resize it.
     */
    private RelativeLayout adLayout;
    /**
     * Starts as the ad's open type, but setShowLayoutParams rewrites it to "msg" for any type
     * other than "plaque" or "banner"; onClick compares it against "plaque".
     */
    private String msgType;
    // 添加视频播放布局
    private RatioFrameLayout mediaLayout;
    private ADContainer adContainer;
    // 消息广告定位监听, 关闭时移除
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public NewNativeYuansView(Context context, NativeAdData adData) {
        super(context, adData);
    }

    @Override
    protected void createView() {
        // The open type decides which view tree is built, and setShowLayoutParams later branches
        // on the same value.
        msgType = adParam.getOpenType();
        FrameLayout.LayoutParams lp;
        if (TextUtils.equals(msgType, "banner")) {
            // Banners get no close buttons and no adLayout, so every close-view field stays null
            // on this path.
            dialogView = new FrameLayout(getContext());
            dialogView.setBackgroundColor(Color.WHITE);
            mediaLayout = new RatioFrameLayout(getContext());
            dialogView.addView(mediaLayout);
        } else {
            dialogView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.native_yuans_view, null);
            adLayout = dialogView.findViewById(R.id.dialog_layout);

            mediaLayout = dialogView.findViewById(R.id.fl_mediaViewContainer);

            closeView1 = dialogView.findViewById(R.id.close_view);
            closeView2 = dialogView.findViewById(R.id.close_view2);
            closeView3 = dialogView.findViewById(R.id.close_view3);
            closeView4 = dialogView.findViewById(R.id.close_view4);
            closeView5 = dialogView.findViewById(R.id.close_view5);

        }
        // The media container id is registered with the binder in both branches; for banners the
        // RatioFrameLayout has no such id.
        builder = new ViewBinder.Builder(dialogView).mediaViewId(R.id.fl_mediaViewContainer);

        // Must run after the findViewById calls above, because the listeners are only attached to
        // close views that were found.
        setViewListener();

        // For banners adLayout is null at this point, so only mediaLayout is a real view in the
        // click list.
        mClickViewlist.add(adLayout);
        mClickViewlist.add(mediaLayout);

        // 设置居中
        lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        addView(dialogView, lp);
    }

    /**
     * Picks one screen coordinate from JSON shaped like
     * {"list_pos":[{"win_x":..,"win_y":..}],"list_rate":[..]}, where each rate is the weight of
     * the position at the same index. The result is (-1, -1) when the list is empty, on any
     * exception (null or malformed JSON, a missing array, lengths that differ, or a weight sum of
     * zero, which makes nextInt throw), or when no slot is hit. A missing win_x or win_y inside
     * the chosen entry also comes back as -1.
     */
    protected Pair<Integer, Integer> getAdPosition(String json) {
        try {
            LogUtil.d(TAG, "json : " + json);
            JSONObject jsonObject = new JSONObject(json);
            LogUtil.d(TAG, "json : " + jsonObject);

            // 获取坐标数组
            JSONArray winPosArray = jsonObject.optJSONArray("list_pos");
            // 获取概率数组
            JSONArray winRatesArray = jsonObject.optJSONArray("list_rate");

            // Positions and weights are paired by index, so differing lengths abort into the catch
            // block and the method returns (-1, -1).
            if (winRatesArray.length() != winPosArray.length()) {
                throw new Exception("坐标与概率长度不匹配");
            }

            // A single entry is returned without reading its weight, so even a weight of 0 still
            // selects it.
            if (winPosArray.length() == 0) {
                return new Pair<>(-1, -1);
            } else if (winPosArray.length() == 1) {
                // 如果只有一组坐标，直接取第一组
                JSONObject posOject = winPosArray.getJSONObject(0);
                int x = posOject.optInt("win_x", -1);
                int y = posOject.optInt("win_y", -1);
                return new Pair<>(x, y);
            }

            // winRate 总和
            int rateSum = 0;
            for (int i = 0; i < winRatesArray.length(); i++) {
                rateSum += winRatesArray.getInt(i);
            }

            // 获取随机数份额
            int shareNum = new Random().nextInt(rateSum);
            LogUtil.d(TAG, "总概率 : " + rateSum);
            LogUtil.d(TAG, "当前随机数 : " + shareNum);

            int currentRate = 0;
            // 按概率权重选取坐标
            for (int i = 0; i < winRatesArray.length(); i++) {
                // 累加概率
                currentRate += winRatesArray.getInt(i);

                // Cumulative check: the first index whose running sum exceeds the draw wins, so
                // each entry is chosen with probability weight / sum.
                if (shareNum < currentRate) {
                    // 在当前份额
                    JSONObject posOject = winPosArray.getJSONObject(i);
                    int x = posOject.optInt("win_x", -1);
                    int y = posOject.optInt("win_y", -1);

                    LogUtil.d(TAG, "命中坐标 x : " + x);
                    LogUtil.d(TAG, "命中坐标 y : " + y);
                    LogUtil.d(TAG, "命中数组位置 : " + i);
                    LogUtil.d(TAG, "命中概率 : " + winRatesArray.getInt(i));
                    return new Pair<>(x, y);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "getAdPosition error : " + e.getMessage(), e);
        }

        return new Pair<>(-1, -1);
    }

    @Override
    protected boolean setShowLayoutParams() {
        // 过滤脏点击
        setEnabled(false);
        setClickable(false);

        Size screenSize = DeviceUtil.getDisplaySize(SDKManager.getInstance().getCurrentActivity());

        // 参数处理
        int width = Integer.parseInt(adParam.getValue("width"));
        int height = Integer.parseInt(adParam.getValue("height"));
        int screenWidth = screenSize.getWidth();
        int screenHeight = screenSize.getHeight();

        // A zero in either dimension replaces both. In portrait the view spans the screen width
        // and wraps its height; in landscape it wraps its width and spans the screen height.
        if (0 == width || 0 == height) {
            if ((UIConmentUtil.isScreenPortrait(CoreManager.getInstance().getContext()))) {
                width = screenWidth;
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                width = ViewGroup.LayoutParams.WRAP_CONTENT;
                height = screenHeight;
            }
        }

        // 从 custom_param 中取坐标
        String positon = adParam.getValue("custom_param");
        // The pair is (-1, -1) whenever no usable coordinate was found, and the layout listener
        // below treats that as "use a default position".
        Pair<Integer, Integer> pair = getAdPosition(positon);
        final int winX = pair.first;
        final int winY = pair.second;

        // xRatio and yRatio turn a 0–100 percentage into pixels. On a 1080-wide screen xRatio is
        // 10.8, so 50 maps to x = 540.
        int x = Integer.parseInt(adParam.getValue("x"));
        float xRatio = screenWidth / 100f;
        int y = Integer.parseInt(adParam.getValue("y"));
        float yRatio = screenHeight / 100f;

        FrameLayout.LayoutParams lp;
        // Both video-plaque positions wrap their content in both directions; every other position
        // starts with full width.
        if (adParam.getPositionName().equalsIgnoreCase("rewardvideo_plaque")
                || adParam.getPositionName().equalsIgnoreCase("plaquevideo_plaque")) {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        LogUtil.i(TAG, "showAd 1id=" + adParam.getId());
        LogUtil.i(TAG, "screenWidth" + screenWidth);
        LogUtil.i(TAG, "screenHeight" + screenHeight);
        LogUtil.i(TAG, "width" + width);
        LogUtil.i(TAG, "height" + height);
        LogUtil.i(TAG, "win_x" + winX);
        LogUtil.i(TAG, "win_y" + winY);

        try {
            String platformName;
            if (!TextUtils.isEmpty(adParam.getPlatformName())) {
                platformName = adParam.getPlatformName().toLowerCase();
            } else {
                platformName = "";
            }

            // A null msgType makes this String switch throw a NullPointerException, which ends in
            // the catch block with openFail.
            switch (msgType) {
                case "plaque":
                    // 内边距
                    int radius = DipUtils.dip2px(getContext(), 10);
                    LogUtil.i("SHLog", "adParam.getPositionName() =" + adParam.getPositionName());
                    if (adParam.getPositionName().equalsIgnoreCase("rewardvideo_plaque") || adParam.getPositionName().equalsIgnoreCase("plaquevideo_plaque")) {
                        // Video plaques stay at their natural height, centred. Other plaques fill
                        // the height over a semi-transparent black backdrop.
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        lp.gravity = Gravity.CENTER;
                    } else {
                        setBackgroundColor(Color.parseColor("#80000000"));
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    }

                    // 快手取宽 1:1
                    if (TextUtils.equals(platformName, "kuaishou")) {
                        // Kuaishou plaques get a square ad area as wide as the screen.
                        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                        layoutParams.width = screenSize.getWidth();
                        layoutParams.height = layoutParams.width;
                        adLayout.setLayoutParams(layoutParams);
                    }

                    String strategy = this.adParam.getStrategyName();
                    // 判断是否为横屏
                    int orientation = CoreManager.getInstance().getActivity().getResources().getConfiguration().orientation;
                    // 小米横屏广告
                    if (TextUtils.equals(platformName, "mi") && strategy.contains("plaque") && orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        ViewGroup.LayoutParams layoutParams = adLayout.getLayoutParams();
                        layoutParams.width = screenSize.getWidth() * 3 / 4;
                        layoutParams.height = layoutParams.width * 3 / 4;
                        adLayout.setLayoutParams(layoutParams);
                    }

                    if (TextUtils.equals(platformName, "headline") || TextUtils.equals(platformName, "gdt") || TextUtils.equals(platformName, "dnwx")) {
                        adLayout.setPadding(radius, radius, radius, radius);
                        adLayout.setBackgroundResource(R.drawable.plaque_bg9);
                        int screenOrientation = ConfigVigame.getInstance().getScreenOrientation();
                        // The configured screen orientation chooses the close button: 0 shows
                        // closeView2, anything else shows the divider line together with
                        // closeView1.
                        if (screenOrientation == 0) {
                            closeView2.setVisibility(View.VISIBLE);
                        } else {
                            dialogView.findViewById(R.id.img_line).setVisibility(View.VISIBLE);
                            closeView1.setVisibility(View.VISIBLE);
                        }
                    }

                    if (TextUtils.equals(platformName, "mi")) {
                        int closeSize = adParam.getIntValue("closeViewSize");
                        LogUtil.d(TAG, "xiaomi配置关闭按钮点击范围大小: " + closeSize);
                        // Only a positive size turns on the extra close areas. The value is
                        // clamped to 10–20 dp, so 25 becomes 20 and 5 becomes 10.
                        if (closeSize > 0) {
                            miMisClickSwitch = true;
                            closeView3.setVisibility(View.VISIBLE);
                            closeView4.setVisibility(View.VISIBLE);
                            closeView5.setVisibility(View.VISIBLE);
                            // 限制在 10 ~ 20 dp
                            if (closeSize >= 20) {
                                closeSize = 20;
                            } else if (closeSize < 10) {
                                closeSize = 10;
                            }
                            setMiColseClick(closeSize);
                        }
                    }
                    break;
                case "banner":
                    // Replaces the params built above, so banners always get full width at
                    // BANNER_HEIGHT pixels, centred.
                    lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, BANNER_HEIGHT);
                    lp.gravity = Gravity.CENTER;
                    break;
                default:
                    // Every open type other than plaque and banner is handled, and recorded, as
                    // "msg" from here on.
                    this.msgType = "msg";

                    // 适配 vivo 平台 width 小于240dp 导致广告不显示的情况
                    if (!adParam.getPositionName().contains("button_msg")) {
                        // For vivo ads outside button_msg positions, a width under 240 dp sets
                        // both width and height to 240 dp.
                        if (TextUtils.equals(platformName, "vivo") && width < DipUtils.dip2px(CoreManager.getInstance().getContext(), 240)) {
                            width = height = DipUtils.dip2px(CoreManager.getInstance().getContext(), 240);
                        }
                    }
                    // 辅助是否命中了点击概率
                    if (adParam.getPositionName().contains("button_msg")
                            && null != ManagerService.x4HelperManagerService
                            && !ManagerService.x4HelperManagerService.
                            isCanSimuClick(adParam.getPositionName(), adParam.getOpenType(), true, true, false)) {
                        // When the helper reports a miss for a button_msg position, the view
                        // becomes a square one third of the screen width. On a 1080 px screen that
                        // is 360 × 360.
                        LogUtil.d(TAG, "button_msg 未命中点击概率");
                        width = height = screenSize.getWidth() / 3;
                    }
                    // A zero from any step above falls back to WRAP_CONTENT, because a zero size
                    // would make the view invisible.
                    if (height == 0)
                        height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    if (width == 0)
                        width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    lp.width = width;
                    lp.height = height;

                    if (TextUtils.equals(platformName, "kuaishou")) {
                        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
                        // Kuaishou msg ads set the content height to 90% of the chosen width. The
                        // outer params take the same height so the two agree.
                        layoutParams.height = (int) (0.9 * width);
                        lp.height = layoutParams.height;
                        dialogView.setLayoutParams(layoutParams);
                    }

                    // 把有效属性重新设置避免万一
                    adParam.setValue("width", "" + width);
                    adParam.setValue("height", "" + height);
                    adParam.setValue("x", "" + x);
                    adParam.setValue("y", "" + y);

                    // 头条、广点通添加内边距和背景
                    if (TextUtils.equals(platformName, "headline") || TextUtils.equals(platformName, "gdt")) {
                        radius = DipUtils.dip2px(getContext(), 5);
                        adLayout.setPadding(radius, radius, radius, radius);
                        adLayout.setBackgroundResource(R.drawable.plaque_bg9);
                        closeView2.setVisibility(View.VISIBLE);
                    }

                    ViewGroup.LayoutParams layoutParams = mediaLayout.getLayoutParams();
                    // 横屏广告位视频宽度
                    if (!UIConmentUtil.isScreenPortrait(CoreManager.getInstance().getActivity())) {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        mediaLayout.setRatio(1);
                        mediaLayout.setScreenOrientation(0);
                    } else {
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    }
                    mediaLayout.setLayoutParams(layoutParams);

                    ViewTreeObserver observer = getViewTreeObserver();
                    // The position depends on the view's measured size, so it can only be computed
                    // after layout. The listener therefore runs on every global layout pass.
                    observer.addOnGlobalLayoutListener(layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

                        int viewHeight = 0;
                        int viewWidth = 0;
                        int positionY;
                        int positionX;

                        @Override
                        public void onGlobalLayout() {
                            // 当布局的宽高一致时，直接返回
                            if (viewHeight == getHeight() && viewWidth == getWidth()) {
                                return;
                            }
                            int transY = winY;
                            int transX = winX;

                            // 更新当前的宽高
                            viewHeight = getHeight();
                            viewWidth = getWidth();

                            LogUtil.d("NewNativeYuansView", "this : " + adParam.getPositionName() + this);
                            LogUtil.d("NewNativeYuansView", "Start ScreenWidth : " + screenWidth);
                            LogUtil.d("NewNativeYuansView", "Start ScreenHeight : " + screenHeight);
                            LogUtil.d("NewNativeYuansView", "Start transX : " + transX);
                            LogUtil.d("NewNativeYuansView", "Start transY : " + transY);
                            LogUtil.d("NewNativeYuansView", "Start View Width : " + viewWidth);
                            LogUtil.d("NewNativeYuansView", "Start View Height : " + viewHeight);

                            // 配置的是百分比坐标，而view的显示坐标是反的
                            if (transY == -1 && transX == -1) {
                                if ("time_ad1".equals(adParam.getPositionName())) {
                                    // 竖屏居上
                                    if (screenHeight > screenWidth) {
                                        transY = 20;
                                        transX = 50;
                                    } else {
                                        // 横屏居左
                                        transY = 50;
                                        transX = 20;
                                    }

                                    // Subtracting half the view size centres the view on the
                                    // target point instead of placing its corner there.
                                    positionY = (int) (transY * yRatio) - viewHeight / 2;
                                    positionX = (int) (transX * xRatio) - viewWidth / 2;
                                } else if ("time_ad2".equals(adParam.getPositionName())) {
                                    // 竖屏居下
                                    if (screenHeight > screenWidth) {
                                        transY = 80;
                                        transX = 50;
                                    } else {
                                        // 横屏居右
                                        transY = 50;
                                        transX = 80;
                                    }
                                    positionY = (int) (transY * yRatio) - viewHeight / 2;
                                    positionX = (int) (transX * xRatio) - viewWidth / 2;
                                } else {
                                    transY = 50;
                                    transX = 50;
                                    positionY = (int) (transY * yRatio) - viewHeight / 2;
                                    positionX = (int) (transX * xRatio) - viewWidth / 2;
                                }
                            } else {
                                // 纵坐标按从下往上的百分比计算
                                if (transY == -1)
                                    transY = 50;
                                // A configured y counts up from the bottom. With winY 30 on a 2000
                                // px tall screen and a 400 px tall view, transY becomes 70, yRatio
                                // is 20, and positionY = 1400 − 200 = 1200.
                                transY = 100 - transY;
                                // A single missing axis defaults to the 50% mid-line, while the
                                // other axis keeps its configured value.
                                if (transX == -1)
                                    transX = 50;
                                positionY = (int) (transY * yRatio) - viewHeight / 2;
                                positionX = (int) (transX * xRatio) - viewWidth / 2;
                            }

                            ViewGroup.LayoutParams lp = getLayoutParams();
                            // Margins are written only when the parent gives FrameLayout params;
                            // otherwise the existing params are reapplied unchanged.
                            if (lp instanceof FrameLayout.LayoutParams) {
                                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) lp;
                                flp.topMargin = positionY;
                                flp.leftMargin = positionX;
                            }

                            LogUtil.d("NewNativeYuansView", "Final transX : " + transX);
                            LogUtil.d("NewNativeYuansView", "Final transY : " + transY);
                            LogUtil.d("NewNativeYuansView", "Final Position X : " + positionX);
                            LogUtil.d("NewNativeYuansView", "Final Position Y : " + positionY);
                            LogUtil.d("NewNativeYuansView", "Final LayoutParams Width : " + lp.width);
                            LogUtil.d("NewNativeYuansView", "Final LayoutParams Height : " + lp.height);
                            LogUtil.d("NewNativeYuansView", "Final View Width : " + viewWidth);
                            LogUtil.d("NewNativeYuansView", "Final View Height : " + viewHeight);

                            setLayoutParams(lp);
                        }
                    });
                    break;
            }
            // Applies the params built for the branch; in the msg branch the listener later
            // overwrites the margins on these same params.
            setLayoutParams(lp);
            return true;
        } catch (Exception e) {
            adParam.openFail("-19", "add view failed", "", "");
            LogUtil.e(TAG, "showAd id=" + adParam.getId() + " error", e);
            return false;
        }
    }

    // 缩小或放大小米误点区域
    // size dp，整体范围10 ~ 20不然容易过小或过大导致其他
    private void setMiColseClick(float size) {
        if (size <= 10) {
            // 10dp 及以下时设置外边距
            RelativeLayout.LayoutParams reLP = new RelativeLayout.LayoutParams(closeView5.getLayoutParams());
            reLP.setMargins(22, 22, 0, 0);
            closeView5.setLayoutParams(reLP);
        }
        closeView5.getLayoutParams().width = DipUtils.dip2px(CoreManager.getInstance().getApplication(), size);
        closeView5.getLayoutParams().height = DipUtils.dip2px(CoreManager.getInstance().getApplication(), size);
        closeView5.requestLayout();
    }

    @Override
    protected String adType() {
        return adParam.getOpenType();
    }

    @Override
    protected void setMediaViewParams(View mediaView) {
        // 居中添加视频视图
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fl.gravity = Gravity.CENTER;
        // The media view is centred inside mediaLayout at its wrapped size before NativeYuansUtil
        // adjusts its width.
        mediaLayout.addView(mediaView, fl);

        NativeYuansUtil.setWidth(mediaView);
    }

    @Override
    protected void setImageViewParams(Bitmap image) {
        ImageView imgView = new ImageView(getContext());
        imgView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgView.setImageBitmap(image);
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        flp.gravity = Gravity.CENTER;
        mediaLayout.addView(imgView, flp);
    }

    /**
     * 控件的点击事件
     */
    private void setViewListener() {
        // The null checks matter for banners, where none of the close views exist.
        if (closeView1 != null) {
            closeView1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewNativeYuansView.this.closeAd();
                }
            });
        }

        if (closeView2 != null) {
            closeView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    NewNativeYuansView.this.closeAd();
                }
            });
        }

        if (null != closeView3) {
            // Returning true consumes every touch on closeView3, so neither a click nor the views
            // beneath it receive the touch.
            closeView3.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    LogUtil.d(TAG, "mi误点按钮closeView3触发");
                    // 关闭误点区域点击, 不上报
                    return true;
                }
            });
        }

        if (null != closeView5) {
            closeView5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.d(TAG, "mi误点按钮closeView5触发");
                    NewNativeYuansView.this.closeAd();
                }
            });
        }

        // 防誤點
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭误点区域点击, 不上报
            }
        });
    }

    @Override
    public void onClick() {
        // The base class handles the click first; afterwards a Xiaomi plaque's closeView5 is set
        // to the 20 dp maximum.
        super.onClick();

        String platformName;
        if (!TextUtils.isEmpty(adParam.getPlatformName())) {
            platformName = adParam.getPlatformName().toLowerCase();
        } else {
            platformName = "";
        }

        // 小米插屏广告点击后，误点区域重设为20dp
        if (TextUtils.equals(platformName, "mi") && "plaque".equals(this.msgType)) {
            LogUtil.d(TAG, "mi广告点击,重新设置误点区域为20dp");
            setMiColseClick(20);
        }
    }

    @Override
    public void closeAd() {
        // The listener is removed before the base close so a layout pass during teardown does not
        // move the view again. For non-msg types the field is still null here.
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.closeAd();
    }
}
