/*
 * Greets each channel it joins and, on a private message reading "reconnect", tells the sender to
 * initialize again with a fresh timestamped nickname.
 */
package com.github.bridenix.irc

import com.github.bridenix.irc.client.{ChannelConf, ClientConfig}
import com.github.bridenix.irc.domain.Messages.{PrivateMessage, Joined}
import akka.actor.Actor
import com.github.bridenix.irc.bot.ReactiveBot
import com.github.bridenix.irc.client.IrcClient.{Initialize, SendChannelMessage}

class Callback extends ReactiveBot {
  /**
   * The core hooks are tried first, so only messages they leave unhandled reach the cases below.
   */
  override def receive: Actor.Receive = coreHooks() orElse {
    case Joined(channel) =>
      sender ! SendChannelMessage(channel.name, "Hello World!")
    case PrivateMessage(_, "reconnect") =>
      sender ! Initialize(
        ClientConfig(nickName = s"FloodBot${System.currentTimeMillis()}", userName = "Irc Bot", host = sys.props.getOrElse("irc.host", "irc.freenode.net"), port = 6667, channels = Seq(
          ChannelConf(
            name = "#floodBot"
          )
        ))
      )
  }
}
