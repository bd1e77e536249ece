package app.evdenia

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewClassifierTest {
    @Test
    fun webAndFlutterPathsAreToldApartByTheirPlatformViewWrappers() {
        // Native web views of the common frameworks.
        assertTrue(ViewClassifier.isWebViewPath("DecorView>LinearLayout>WebView"))
        assertTrue(ViewClassifier.isWebViewPath("DecorView>ReactRootView>RNCWebView"))
        assertFalse(ViewClassifier.isWebViewPath("DecorView>LinearLayout>TextView"))

        // A Flutter view is a web view only through a platform-view wrapper that holds one.
        assertTrue(ViewClassifier.isWebViewPath("DecorView>FlutterView>PlatformViewWrapper>InAppWebViewHost"))
        assertFalse(ViewClassifier.isWebViewPath("DecorView>FlutterView>PlatformViewWrapper>MapView"))

        // A bare Flutter view is Flutter; one hosting a platform view is not.
        assertTrue(ViewClassifier.isFlutterViewPath("DecorView>FlutterView"))
        assertFalse(ViewClassifier.isFlutterViewPath("DecorView>FlutterView>FlutterMutatorView>SurfaceView"))
        assertFalse(ViewClassifier.isFlutterViewPath("DecorView>LinearLayout"))
    }
}
