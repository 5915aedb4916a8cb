package count.mzmsl.down;

import com.ajsjgn.kiiiah.niq.R;

/**
 * Ids of the views that SetDateActivity and the life clock pages look up by hand.
 */
public final class ViewIds {
    public static final int tvBirthday = R.id.tvBirthday;
    public static final int etAge = R.id.etAge;
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int bannerContainer = R.id.bannerView;
    public static final int topbar = R.id.topbar;
    public static final int tv1 = R.id.tv1;
    public static final int tv2 = R.id.tv2;
    public static final int vp_main1 = R.id.vp_main1;
    public static final int iv_main1_bg = R.id.iv_main1_bg;
    public static final int age = R.id.age;
    public static final int tv_main1_item1_2 = R.id.tv_main1_item1_2;
    public static final int tv_main1_item1_3 = R.id.tv_main1_item1_3;
    public static final int tv_main1_item1_4 = R.id.tv_main1_item1_4;
    public static final int tv_main1_item1_5 = R.id.tv_main1_item1_5;
    public static final int tv_main1_item1_6 = R.id.tv_main1_item1_6;
    public static final int tv_main1_item1_7 = R.id.tv_main1_item1_7;
    public static final int tv_main1_item2_1 = R.id.tv_main1_item2_1;
    public static final int tv_main1_item2_2 = R.id.tv_main1_item2_2;
    public static final int tv_main1_item2_3 = R.id.tv_main1_item2_3;
    public static final int clock_main1_item1 = R.id.clock_main1_item1;

    private ViewIds() {
    }
}
