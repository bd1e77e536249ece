// Stand-in for the WebView support library's boundary delegate: the object behind a reflective
// proxy (app/helper/ReflectiveInvocationHandler), looked up in its own class loader.
package proxy;

public interface DelegateTarget {
}
