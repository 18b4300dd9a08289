/*
 * Final class holding nothing but a public no-argument constructor; it declares no other members.
 */
package com.brilatix.app.data.companies.repositories;

public final class CompaniesRepositoryImplKt {
   public CompaniesRepositoryImplKt() {
   }
}
