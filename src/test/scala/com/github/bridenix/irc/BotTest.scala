/*
 * End-to-end test against an IRC server on localhost:6667. A watcher joins #floodBot and then
 * starts Test.main. It asks the greeting bot to reconnect and expects the next greeting to come
 * from a different FloodBot nick.
 */
package com.github.bridenix.irc

import java.net.Socket
import org.junit.Assert.assertNotEquals

class BotTest {
  @org.junit.Test def greetsAndReconnectsUnderNewNick(): Unit = {
    val socket = new Socket("localhost", 6667)
    socket.setSoTimeout(30000)
    val lines = io.Source.fromInputStream(socket.getInputStream).getLines()
    def await[T](pf: PartialFunction[String, T]): T = lines.collectFirst(pf).get
    val greeting = ":(FloodBot\\d+)!\\S* PRIVMSG #floodBot :Hello World!".r
    socket.getOutputStream.write("NICK watcher\r\nUSER watcher 0 * :watcher\r\nJOIN #floodBot\r\n".getBytes)
    // Numeric 366 ends the NAMES reply, so the watcher is in the channel before the bot starts.
    await { case l if l.contains(" 366 ") => }
    sys.props("irc.host") = "localhost"
    Test.main(Array())
    val first = await { case greeting(nick) => nick }
    socket.getOutputStream.write(s"PRIVMSG $first :reconnect\r\n".getBytes)
    assertNotEquals(first, await { case greeting(nick) => nick })
  }
}
