package com.ironsource.adqualitysdk.sdk.check;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ad$5 extends iu {
    final ad this$0;
    private Activity val$ｋ;
    private View val$ﻐ;

    ad$5(ad outer, Activity activity, View view) { super(); this$0 = outer; val$ｋ = activity; val$ﻐ = view; }

    @Override
    public final void ﻐ() {
        // Cleared first so views from an earlier run are not delivered again.
        ad.access$14100(this$0).clear();
        ad.access$14000(val$ｋ, val$ﻐ, ad.access$13600(this$0), ad.c.access$14900(ad.access$13900(this$0)), ad.c.access$14600(ad.access$13900(this$0)), ad.c.access$15000(ad.access$13900(this$0)), ad.access$14100(this$0));
        // The view itself is added last, after whatever access$14000 collected, and only when this
        // check passes.
        if (ke.ﻐ(val$ﻐ, ad.access$13600(this$0), null, ad.c.access$14600(ad.access$13900(this$0)), ad.c.access$15000(ad.access$13900(this$0))))
            ad.access$14100(this$0).add(val$ﻐ);
        // hand on a copy of the collected views, posted if so configured
        ArrayList list = new ArrayList<>(ad.access$14100(this$0));
        if (ad.c.access$14300(ad.access$13900(this$0))) {
            p.ﾇ(new ad$5$1(this, list));
            // Returning here keeps the list from also being delivered directly.
            return;
        }
        ad.access$13800(this$0, list);
    }
}
