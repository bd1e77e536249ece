/*
 * The class initialiser picks the process-wide WebViewProviderFactory once. It asks ViewUtils for
 * the support library glue handler. If that class is absent, it uses a WebMessageListenerAdapter.
 * Otherwise it proxies the boundary interface through the handler and wraps it in a Dispatcher.
 * Any other reflection failure is rethrown as RuntimeException, which makes class initialisation
 * fail, so factory is then never usable.
 */
package app.webview;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.executors.ViewUtils;
import app.helper.AppHelpers;
import app.pririmex.dispatch.Dispatcher;

public abstract class WebViewProviderLoader {
    static {
        WebViewProviderFactory dispatcher;
        load: {
            InvocationHandler handler;
            try {
                handler = ViewUtils.getSupportLibGlueFactory();
            } catch (ClassNotFoundException unused) {
                // No support library glue available: fall back to the plain implementation.
                dispatcher = new WebMessageListenerAdapter();
                // Leaving the labelled block skips the proxy setup below, so factory receives the
                // adapter.
                break load;
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            } catch (InvocationTargetException e3) {
                throw new RuntimeException(e3);
            }
            WebViewProviderFactoryBoundaryInterface boundary = (WebViewProviderFactoryBoundaryInterface) AppHelpers.createProxy(WebViewProviderFactoryBoundaryInterface.class, handler);
            Dispatcher adapter = new Dispatcher(17, false);
            dispatcher = adapter;
            // The Dispatcher forwards to the proxied boundary stored in target.
            adapter.target = boundary;
        }
        factory = dispatcher;
    }

    public static final WebViewProviderFactory factory;
}
