/*
 * Starts an actor system with one client and one Callback bot, then wires and connects them.
 */
package com.github.bridenix.irc

import akka.actor.{Props, ActorSystem}
import com.github.bridenix.irc.client.{ChannelConf, ClientConfig, IrcClient}
import com.github.bridenix.irc.client.IrcClient.{Initialize, RegisterListener}

object Test {
  def main(args: Array[String]) {
    val system = ActorSystem("test")
    val ircClient = system.actorOf(Props[IrcClient])
    val callback = system.actorOf(Props[Callback])

    // Both messages go from one sender to one actor, so the listener is registered before
    // Initialize is processed.
    ircClient ! RegisterListener(callback)
    ircClient ! Initialize(
      ClientConfig(nickName = s"FloodBot${System.currentTimeMillis()}", userName = "Irc Bot", host = sys.props.getOrElse("irc.host", "irc.freenode.net"), port = 6667, channels = Seq(
        ChannelConf(
          name = "#floodBot"
        )
      ))
    )
  }
}
