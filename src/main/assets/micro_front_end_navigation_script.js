// Tells the app (window.ReactNativeWebView) whenever the page's history changes, so it can
// enable its back/forward buttons.
(function() {
    if (window.__navigationStateScript) return;
    window.__navigationStateScript = true;
    function notify() { window.ReactNativeWebView && window.ReactNativeWebView.postMessage("navigationStateChange"); }
    ["pushState", "replaceState"].forEach(function(name) {
        var original = history[name];
        history[name] = function() { var result = original.apply(this, arguments); notify(); return result; };
    });
    window.addEventListener("popstate", notify);
    notify();
})();
