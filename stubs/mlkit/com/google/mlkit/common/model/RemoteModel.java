// Stand-in for ML Kit common's RemoteModel; not the vendor's code.
package com.google.mlkit.common.model;

/**
 * A model that would be downloaded from Google's servers, named by its kind and name.
 */
public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass()
                && modelName.equals(((RemoteModel) other).modelName);
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + modelName.hashCode();
    }
}
