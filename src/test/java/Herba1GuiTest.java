import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Button;
import java.awt.FileDialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
The jobs of the main window, with its buttons pressed as a user presses them.
*/
public class Herba1GuiTest {

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  Herba1Gui gui;

  String proposat;

  Herba1DialegConfirmar dialeg;

  @Before
  public void setUp() {
    gui = new Herba1Gui("Herba1");
    gui.init();
  }

  @After
  public void tearDown() {
    if (gui.sdv != null) gui.sdv.dispose();
    gui.dispose();
  }

/**
Presses a button: the action event reaches action and accioBoto of its window.
*/
  static void prem(Button b) {
    b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
  }

/**
Waits for a showing window of the given class.
*/
  static Window espera(Class<?> c) {
    while (true) {
      for (Window w : Window.getWindows()) if (c.isInstance(w) && w.isShowing()) return w;
      try { Thread.sleep(50); } catch (InterruptedException e) { return null; }
    }
  }

/**
Presses Desa while a second thread chooses f in the file dialog and, when boto is given,
presses that button of the dialog that follows, kept in dialeg.
*/
  void desa(File f, String boto) throws Exception {
    Thread t = new Thread(() -> {
      FileDialog fd = (FileDialog) espera(FileDialog.class);
      proposat = fd.getFile();
      fd.setDirectory(f.getParent());
      fd.setFile(f.getName());
      fd.hide();
      if (boto != null) {
        dialeg = (Herba1DialegConfirmar) espera(Herba1DialegConfirmar.class);
        prem(boto.equals("D'acord") ? dialeg.btnAcord : dialeg.btnCancella);
      }
    });
    t.start();
    prem(gui.btnDesa);
    t.join();
  }

  void assertDesat(File f) throws Exception {
    List<String> linies = Files.readAllLines(f.toPath());
    assertEquals(gui.max, linies.size());
    for (int j = 0; j < gui.max; j++) {
      assertEquals(j + " " + gui.calcul.trajx[j] + " " + gui.calcul.trajy[j], linies.get(j));
    }
  }

  @Test
  public void calculaPlotsBothTrajectoriesAndReplacesTheViewer() {
    prem(gui.btnCalcula);
    SimpleDataViewer primer = gui.sdv;
    assertTrue(primer.isShowing());
    assertTrue(gui.btnDesa.isEnabled());
    assertArrayEquals(gui.calcul.trajx, primer.grf.cjt[0].y, 0);
    assertArrayEquals(gui.calcul.trajy, primer.grf.cjt[1].y, 0);
    assertEquals(29, primer.grf.cjt[1].x[29], 0);

    gui.txtMax.setText("5");
    prem(gui.btnCalcula);
    assertFalse(primer.isShowing());
    assertTrue(gui.sdv.isShowing());
    assertEquals(5, gui.sdv.grf.cjt[0].y.length);
  }

  @Test
  public void nonNumericFieldStopsCalcula() {
    gui.txtAlfa.setText("abc");
    try {
      prem(gui.btnCalcula);
      fail("Calcula accepted a non-numeric alfa");
    } catch (NumberFormatException e) {
      assertNull(gui.calcul);
      assertFalse(gui.btnDesa.isEnabled());
    }
  }

  @Test(timeout = 30000)
  public void desaWritesOneLineAStepAndOverwritesOnlyAfterDacord() throws Exception {
    prem(gui.btnCalcula);
    File f = new File(tmp.getRoot(), "run.dat");
    desa(f, null);
    assertEquals("sensenom.dat", proposat);
    assertDesat(f);

    Files.writeString(f.toPath(), "old");
    desa(f, "Cancel.la");
    assertEquals("run.dat", proposat);
    assertEquals("old", Files.readString(f.toPath()));
    desa(f, "D'acord");
    assertDesat(f);

    // A failed Calcula leaves the last run to be saved, and a failed write is told.
    gui.txtMax.setText("0");
    try {
      prem(gui.btnCalcula);
      fail("Calcula accepted zero steps");
    } catch (ArrayIndexOutOfBoundsException e) {
    }
    File z = new File(tmp.getRoot(), "zero.dat");
    desa(z, null);
    assertEquals(30, Files.readAllLines(z.toPath()).size());
    desa(new File(tmp.getRoot(), "no/run.dat"), "D'acord");
    assertEquals("Error", dialeg.getTitle());
  }
}
