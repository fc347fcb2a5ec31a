// Stand-in for JsBridge (com.github.lzyzsd:jsbridge), which no registry serves: a handler registered on the
// bridge web view under a name; it gets the page's data and answers through the CallBackFunction.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
