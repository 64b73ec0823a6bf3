/*
 * Keeps the given WebViewLoader, and each call to load creates a fresh Flow from an m_2 built with
 * that loader and the markup.
 */
package webcontent;

import com.applovin.exoplayer2.a.m_2;
import com.smaato.sdk.core.flow.Flow;

/** Loads markup into a rich media web view; the flow gives the web view once it has loaded. */
public final class MarkupLoader {
    public final WebViewLoader webViewLoader;

    public MarkupLoader(WebViewLoader webViewLoader) {
        this.webViewLoader = webViewLoader;
    }

    /**
     * The markup is not checked here; it goes to m_2 as given.
     */
    public Flow<Object> load(String markup) {
        return Flow.create(new m_2(webViewLoader, markup, 1));
    }
}
