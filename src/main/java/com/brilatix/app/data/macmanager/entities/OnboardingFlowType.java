package com.brilatix.app.data.macmanager.entities;

import com.brilatix.entities.macmanager.OnboardingFlowTypeEntity;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/**
 * Each constant's initiatedType string is the same as its own name.
 */
public enum OnboardingFlowType {
    USER_INITIATED("USER_INITIATED"),
    ACS_INITIATED("ACS_INITIATED");

    @NotNull
    private final String initiatedType;

    OnboardingFlowType(String initiatedType) {
        this.initiatedType = initiatedType;
    }

    @NotNull
    public final String getInitiatedType() {
        return initiatedType;
    }

    @NotNull
    public final OnboardingFlowTypeEntity toDomainEntity() {
        switch (this) {
            case USER_INITIATED: return OnboardingFlowTypeEntity.USER_INITIATED;
            case ACS_INITIATED: return OnboardingFlowTypeEntity.ACS_INITIATED;
            // Unreachable with the two current constants. A new constant without a case here
            // throws at runtime.
            default: throw new NoWhenBranchMatchedException();
        }
    }
}
