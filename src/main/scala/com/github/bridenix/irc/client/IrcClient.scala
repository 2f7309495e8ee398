/*
 * Runs one PircBotX connection behind an actor. Initialize quits any existing bot, then builds and
 * starts a new one from a ClientConfig. RegisterListener adds actors that receive Joined and
 * PrivateMessage events. SendChannelMessage does nothing until a bot has been created.
 */
package com.github.bridenix.irc.client

import akka.actor.{Actor, ActorRef}
import com.github.bridenix.irc.domain.Messages._
import org.pircbotx.{Configuration, PircBotX}
import org.pircbotx.hooks.ListenerAdapter
import org.pircbotx.hooks.events.{JoinEvent, PrivateMessageEvent}
import scala.collection.JavaConverters._

case class ChannelConf(name: String)

case class ClientConfig(nickName: String, userName: String, host: String, port: Int, channels: Seq[ChannelConf])

object IrcClient {
  case class Initialize(config: ClientConfig)
  case class RegisterListener(listener: ActorRef)
  case class SendChannelMessage(channel: String, message: String)
}

class IrcClient extends Actor {
  import IrcClient._

  /**
   * Volatile because the listener callbacks read this set outside the actor.
   */
  @volatile private var listeners = Set.empty[ActorRef]
  private var bot: Option[PircBotX] = None

  override def receive: Actor.Receive = {
    case RegisterListener(listener) =>
      listeners += listener
    case Initialize(config) =>
      // Re-initializing disconnects the previous bot before replacing it.
      bot.foreach(_.sendIRC().quitServer())
      val newBot = new PircBotX(new Configuration.Builder()
        .setName(config.nickName)
        .setRealName(config.userName)
        .addServer(config.host, config.port)
        .addAutoJoinChannels(config.channels.map(_.name).asJava)
        .addListener(new ListenerAdapter {
          override def onJoin(event: JoinEvent): Unit =
            // Only the bot's own joins are reported, so listeners learn when a channel is usable.
            if (event.getUser.getNick == event.getBot[PircBotX]().getNick) listeners.foreach(_ ! Joined(event.getChannel))
          override def onPrivateMessage(event: PrivateMessageEvent): Unit =
            listeners.foreach(_ ! PrivateMessage(event.getUser, event.getMessage))
        })
        .buildConfiguration())
      bot = Some(newBot)
      // startBot blocks while connected, so it runs on its own thread to keep the actor
      // responsive.
      new Thread(() => newBot.startBot()).start()
    case SendChannelMessage(channel, message) =>
      bot.foreach(_.sendIRC().message(channel, message))
  }
}
