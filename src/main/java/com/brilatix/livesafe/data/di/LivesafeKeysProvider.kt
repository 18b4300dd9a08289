package com.brilatix.livesafe.data.di

/**
 * The keys the app hands the safety module. Nothing in the tree reads a key from it: the safety
 * screens reach the service only through the organization repository.
 */
interface LivesafeKeysProvider
