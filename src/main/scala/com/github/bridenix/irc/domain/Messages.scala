package com.github.bridenix.irc.domain

import org.pircbotx.User
import org.pircbotx.Channel

object Messages {
  implicit def userToIrcUser(user: User): IrcUser = IrcUser.apply(user)

  /**
   * A null User becomes None rather than being passed to IrcUser.
   */
  implicit def userToOptionIrcUser(user: User): Option[IrcUser] = Option(user).map(u ⇒ IrcUser(u))

  implicit def channelToIrcChannel(channel: Channel): IrcChannel = IrcChannel.apply(channel)

  /**
   * Same null handling: a null Channel becomes None.
   */
  implicit def channelToOptionIrcChannel(channel: Channel): Option[IrcChannel] = Option(channel).map(c ⇒ IrcChannel(c))

  implicit def channelListToIrcChannelList(channels: List[Channel]): List[IrcChannel] = channels.map(c ⇒ IrcChannel(c))

  implicit def userListToIrcUserList(channels: List[User]): List[IrcUser] = channels.map(u ⇒ IrcUser(u))
}
