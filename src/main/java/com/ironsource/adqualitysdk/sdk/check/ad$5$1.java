package com.ironsource.adqualitysdk.sdk.check;

import java.util.List;

/**
 * Runs the delivery step from ad$5 later, with the list captured when it was posted.
 */
final class ad$5$1 extends iu {
    private ad$5 ﻛ;
    private List val$ｋ;

    ad$5$1(ad$5 task, List list) { super(); ﻛ = task; val$ｋ = list; }

    @Override
    public final void ﻐ() {
        // Uses the copied list, so later changes to the shared list do not reach this call.
        ad.access$13800(ﻛ.this$0, val$ｋ);
    }
}
