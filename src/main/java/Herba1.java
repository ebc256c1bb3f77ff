/**
The main class to start Herba1.
*/

class Herba1 {
  public static void main(String args[]) {
    Herba1Gui herba1Client = new Herba1Gui("Herba1");
    // Lay out the components before the frame is shown.
    herba1Client.init();
    herba1Client.show();
  }
}
