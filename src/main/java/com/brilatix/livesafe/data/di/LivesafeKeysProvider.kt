package com.brilatix.livesafe.data.di

/**
 * The keys the app hands the safety module. Nothing in the tree reads a key from it yet; the
 * LiveSafe screens that do are not written.
 */
interface LivesafeKeysProvider
