/*
 * Immutable wrapper around one PermissionType; BaseActivity creates a new one for every outcome it
 * passes to an observer.
 */
package com.brilerel.domain.entities.domain;

/**
 * The outcome of a permission request, handed to the requester's observer.
 */
public class PermissionStatus {

    public enum PermissionType {
        ACCEPTED, RATIONALE, DENIED
    }

    /**
     * Set only in the constructor, with no setter.
     */
    private PermissionType type;

    public PermissionStatus(PermissionType type) {
        this.type = type;
    }

    public PermissionType getType() {
        return type;
    }
}
