import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.TextField;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
Abandona and the window's close request end the program with exit code 0.
*/
public class Herba1SortidaTest {

/**
Run in a child JVM: starts the program, then presses Abandona, or asks to close the window
once a text field has the focus, as the window system does.
*/
  public static void main(String[] args) throws Exception {
    Herba1.main(new String[0]);
    Herba1Gui gui = null;
    for (Frame f : Frame.getFrames()) if (f instanceof Herba1Gui) gui = (Herba1Gui) f;
    if (args[0].equals("Abandona")) {
      Herba1GuiTest.prem(gui.btnAbandona);
    } else {
      for (int i = 0; i < 200 && !(gui.getFocusOwner() instanceof TextField); i++) Thread.sleep(50);
      if (!(gui.getFocusOwner() instanceof TextField)) System.exit(2);
      Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new WindowEvent(gui, WindowEvent.WINDOW_CLOSING));
    }
    Thread.sleep(10000);
    System.exit(1);
  }

  static int corre(String accio) throws Exception {
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
        "-cp", System.getProperty("java.class.path"), "Herba1SortidaTest", accio).inheritIO().start();
    assertTrue(p.waitFor(30, TimeUnit.SECONDS));
    return p.exitValue();
  }

  @Test
  public void abandonaAndClosingTheWindowEndTheProgram() throws Exception {
    assertEquals(0, corre("Abandona"));
    assertEquals(0, corre("tanca"));
  }
}
