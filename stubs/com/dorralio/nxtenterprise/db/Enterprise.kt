// Stand-in for the safety SDK (com.dorralio), which is not served; written from its callers.
package com.dorralio.nxtenterprise.db

data class Enterprise(val id: String, val name: String)
