/*
 * Injectable LivesafeKeysProvider implementation with an empty body and no dependencies.
 */
package com.brilatix.app.di.info

import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import javax.inject.Inject

class LivesafeKeysProviderImpl @Inject constructor() : LivesafeKeysProvider
