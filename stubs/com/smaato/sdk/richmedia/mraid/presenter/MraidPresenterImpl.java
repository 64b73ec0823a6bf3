// Stand-in for the ad SDK's MRAID presenter: orientation manager, data and its view actions.
package com.smaato.sdk.richmedia.mraid.presenter;

import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidDataProvider;

public class MraidPresenterImpl {
    public final OrientationManager i = new OrientationManager();
    public final MraidDataProvider e;
    public BiConsumer<String, String> x;
    public BiConsumer q;
    public Consumer u;

    public MraidPresenterImpl(MraidDataProvider dataProvider) {
        this.e = dataProvider;
    }
}
