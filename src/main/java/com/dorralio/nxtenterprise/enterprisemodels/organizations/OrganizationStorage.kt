/*
 * Declares an empty class that holds no state and exposes no members.
 */
package com.dorralio.nxtenterprise.enterprisemodels.organizations

class OrganizationStorage
