/*
 * Turns the build's channel string resource into a numeric channel id through a fixed table. The
 * class has no state beyond that table.
 */
package count.mzmsl.down.entity;

import com.ajsjgn.kiiiah.niq.R;

import count.mzmsl.down.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();
    private static final HashMap<String, Integer> values = MapsKt.hashMapOf(TuplesKt.to("huawei", 8), TuplesKt.to("vivo", 9), TuplesKt.to("xiaomi", 11), TuplesKt.to("oppo", 12), TuplesKt.to("tecent", 13), TuplesKt.to("wandoujia", 14), TuplesKt.to("three", 15), TuplesKt.to("baidu", 16), TuplesKt.to("meizu", 17));

    private ChannelIdConfig() {
    }


    /**
     * Reads R.string.channel through App's context on every call. It returns null for any name not
     * among the nine keys, so unboxing the result to int would throw.
     */
    public static final Integer getValue() {
        return values.get(App.getContext().getString(R.string.channel));
    }

}
