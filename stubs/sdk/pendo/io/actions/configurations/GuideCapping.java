// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.actions.configurations;

/** How often guides may show; the default caps nothing. */
public class GuideCapping {
}
