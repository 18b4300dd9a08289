// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.models;

/** The guide of one step. */
public class StepGuideModel {
}
