/*
 * Maps this enum onto the data-layer OnboardingFlowType by pairing each constant with the data
 * constant of the same name.
 */
package com.brilatix.entities.macmanager;

import com.brilatix.app.data.macmanager.entities.OnboardingFlowType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public enum OnboardingFlowTypeEntity {
    USER_INITIATED,
    ACS_INITIATED;


    @NotNull
    public final OnboardingFlowType toDataEntity() {
        return switch (this) {
            case USER_INITIATED -> OnboardingFlowType.USER_INITIATED;
            case ACS_INITIATED -> OnboardingFlowType.ACS_INITIATED;
            // Any constant added to this enum without its own case falls through to here and
            // throws Kotlin's NoWhenBranchMatchedException at call time.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

}
