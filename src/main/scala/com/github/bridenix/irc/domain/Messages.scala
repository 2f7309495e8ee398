/*
 * Turns PircBotX User and Channel objects into plain case classes that keep only the nick or the
 * channel name. Implicit conversions in Messages let library objects, nullable ones as options and
 * lists of them, go wherever IrcUser or IrcChannel values are expected, such as the Joined and
 * PrivateMessage payloads.
 */
package com.github.bridenix.irc.domain

import org.pircbotx.User
import org.pircbotx.Channel

case class IrcUser(nick: String)

object IrcUser {
  /**
   * The nick is read once, when the conversion runs.
   */
  def apply(user: User): IrcUser = IrcUser(user.getNick)
}

case class IrcChannel(name: String)

object IrcChannel {
  def apply(channel: Channel): IrcChannel = IrcChannel(channel.getName)
}

object Messages {
  case class Joined(channel: IrcChannel)

  case class PrivateMessage(user: IrcUser, message: String)

  /**
   * A null User is not checked here and goes straight to getNick.
   */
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

  /**
   * Each element is converted in order, and an empty list gives an empty list.
   */
  implicit def channelListToIrcChannelList(channels: List[Channel]): List[IrcChannel] = channels.map(c ⇒ IrcChannel(c))

  implicit def userListToIrcUserList(users: List[User]): List[IrcUser] = users.map(u ⇒ IrcUser(u))
}
