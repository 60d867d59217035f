// Stand-in for ConvenientBanner's holder factory (com.bigkoo.convenientbanner.holder): the page layout
// and the Holder that binds it.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {

    Holder createHolder(View itemView);

    int getLayoutId();
}
