import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
The rule of the model: each step uses only the previous step's values of both populations.
*/
public class Herba1CalculsTest {

  @Test
  public void stepUsesThePreviousValuesOfBoth() {
    Herba1Calculs c = new Herba1Calculs(2, 2, 0.75f, 0.75f, 0.1f, 0.05f, 2);
    assertEquals(0.1, c.trajx[0], 1e-6);
    assertEquals(0.05, c.trajy[0], 1e-6);
    assertEquals(0.1725, c.trajx[1], 1e-6);
    assertEquals(0.0875, c.trajy[1], 1e-6);
  }
}
