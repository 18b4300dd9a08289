/*
 * Holds a setup parameter's name and tag, and resolves its type from a class name. When that class
 * cannot be found, the type falls back to String.
 */
package sdk.pendo.io.network;

import sdk.pendo.io.logging.InsertLogger;

public class SetupParamModel {

    private String name;
    private Class<?> paramType;
    private String tag;

    public SetupParamModel(String name, String className, String tag) {
        this.name = name;
        this.tag = tag;
        try {
            paramType = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // An unknown class name is logged at debug level and is not thrown.
            paramType = String.class;
            InsertLogger.d("Class " + className + " not found in SetupParamModel.");
        }
    }

    public Class<?> getParamType() {
        return paramType;
    }

    public String getTag() {
        return tag;
    }


}
