/*
 * Actor trait whose coreHooks default to a behavior that accepts no messages.
 */
package com.github.bridenix.irc.bot

import akka.actor.Actor

trait ReactiveBot extends Actor {
  def coreHooks(): Actor.Receive = Actor.emptyBehavior
}
