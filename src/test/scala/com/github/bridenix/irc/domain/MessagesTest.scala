/*
 * Checks that the Messages conversions turn null users and channels into None.
 */
package com.github.bridenix.irc.domain

import org.junit.Assert.assertEquals
import org.junit.Test
import com.github.bridenix.irc.domain.Messages._

class MessagesTest {
  @Test def nullBecomesNone(): Unit = {
    assertEquals(None, userToOptionIrcUser(null))
    assertEquals(None, channelToOptionIrcChannel(null))
  }
}
