/*
 * Turns a presenter event into a Consumer that is applied to a listener: kind 0 reports a failed
 * load, kind 1 a successful load and any other kind a TTL expiry, each passing the presenter held
 * in owner.this$0.
 */
package ad.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmAdPresenterImpl$a;
import com.smaato.sdk.core.ad.AdPresenter;
import com.smaato.sdk.core.csm.CsmAdPresenter;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ListenerNotifier implements Consumer {
	public final int kind;
	public final BannerCsmAdPresenterImpl$a owner;

	/**
	 * Kinds 0 and 1 cast the argument to CsmAdPresenter.Listener, while the default kind needs
	 * only AdPresenter.Listener.
	 */
	@Override public final void accept(Object arg0) {
		switch (kind) {
		case 0: {
			CsmAdPresenter.Listener listener = (CsmAdPresenter.Listener) arg0;
			listener.onAdFailedToLoad(owner.this$0);
			break;
		}
		case 1: {
			CsmAdPresenter.Listener listener = (CsmAdPresenter.Listener) arg0;
			listener.onAdLoaded(owner.this$0);
			break;
		}
		default: {
			AdPresenter.Listener listener = (AdPresenter.Listener) arg0;
			listener.onTTLExpired(owner.this$0);
			break;
		}
		}
	}

	public ListenerNotifier(BannerCsmAdPresenterImpl$a owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
