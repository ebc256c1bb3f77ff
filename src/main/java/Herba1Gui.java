import java.awt.Button;
import java.awt.Event;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
This class implements a graphical user interface for the herbivor 1 model.
It allows users to choose the model parameters and carry out the calculations.
If wishes, users can save the results in al ASCII file.
*/

class Herba1Gui extends Frame{

// Components of the user interface
  TextField txtRx, txtRy, txtAlfa, txtBeta, txtX, txtY, txtMax;

  Button btnCalcula, btnDesa, btnAbandona;

  Label lblRx, lblRy, lblAlfa, lblBeta, lblX, lblY, lblMax;

  Herba1Calculs calcul;

  SimpleDataViewer sdv;

  String nom;

  float rx, ry, alfa, beta, x, y;

  int max;

/**
Constructor that just calls the constructor of the super class providing a title.
*/
  Herba1Gui(String nomg){
    super(nomg);
    calcul = null;
    sdv = null;
    nom = "sensenom.dat";
    // Defaults shown in the fields before the first calculation.
    rx = 2; ry = 2; alfa = 0.75f; beta = 0.75f; 
    x = 0.1f; y = 0.05f; max = 30;
  }

/**
Method that initializes the user interface, setting the graphical elements and locating them.
*/
  public void init() {

// choose layout
    setLayout(new GridLayout(0,2,10,10));

// create components
    txtRx = new TextField(Float.toString(rx));
    txtRy = new TextField(Float.toString(ry));
    txtAlfa = new TextField(Float.toString(alfa));
    txtBeta = new TextField(Float.toString(beta));
    txtX = new TextField(Float.toString(x));
    txtY = new TextField(Float.toString(y));
    txtMax = new TextField(Integer.toString(max));

    btnCalcula = new Button("Calcula");
    btnDesa = new Button("Desa");
    btnAbandona = new Button("Abandona");
  
    lblRx = new Label("Parametre rx");
    lblRy = new Label("Parametre ry");
    lblAlfa = new Label("Parametre alfa");
    lblBeta = new Label("Parametre beta");
    lblX = new Label("Parametre x");
    lblY = new Label("Parametre y");
    lblMax = new Label("Nombre de passos");

// add components to the layout
    add(lblRx);
    add(txtRx);
    add(lblRy);
    add(txtRy);
    add(lblAlfa);
    add(txtAlfa);
    add(lblBeta);
    add(txtBeta);
    add(lblX);
    add(txtX);
    add(lblY);
    add(txtY);
    add(lblMax);
    add(txtMax);

    add(btnCalcula);
    add(btnDesa);
    add(btnAbandona);

// force components reorganisation and then disable the save button
    pack();
    // Saving reads calcul, so Desa stays disabled until a calculation has run.
    btnDesa.disable();
  }

// action method, extended from the main class method once knowing the target is a button
  public boolean action(Event e, Object arg) {
// Find the source of the event
    if (e.target instanceof Button) {
      return accioBoto((String) arg);
    } else if (e.target instanceof TextField){
      return accioCamp((TextField) e.target);
    } else{
      return true;
    }
  }

// Method called by action method if the event source is a button
  public boolean accioBoto(String s){ // If "Calcula" is pressed, then calculate 
    // These strings must match the button labels set in init.
    if (s.equals("Calcula")) calcular();
    if (s.equals("Desa")) guardar();
    if (s.equals("Abandona")) System.exit(0);
    return true;
  }

// Method called by action method if the event source is a text field
  public boolean accioCamp(TextField t){ // A text field has been modified!
    return true;
  }

// Make calculations, plot the trajectories and store data
  public void calcular(){ // Se encarga de hacer los cálculos

    // Close the previous viewer so that only the latest plot stays on screen.
    if (sdv != null) sdv.dispose();
    sdv = new SimpleDataViewer("Visor de dades", 2);
    sdv.init();
    sdv.tpt.frameWidth = 475;
    sdv.tpt.tickSeparation1 = 20;
    sdv.tpt.tickSeparation2 = 40;
    sdv.grf.lx = "Pas de temps";
    sdv.grf.ly = "Individus (normalitzat)";

    double[] t, trajx, trajy;

    // Non-numeric text throws NumberFormatException here, before anything is calculated or Desa is
    // enabled.
    Float rxt = Float.valueOf(txtRx.getText());
    Float ryt = Float.valueOf(txtRy.getText());
    Float alfat = Float.valueOf(txtAlfa.getText());
    Float betat = Float.valueOf(txtBeta.getText());
    Float xt = Float.valueOf(txtX.getText());
    Float yt = Float.valueOf(txtY.getText());

    rx = rxt.floatValue(); ry = ryt.floatValue();
    alfa = alfat.floatValue(); beta = betat.floatValue();
    x = xt.floatValue(); y = yt.floatValue();

    // A value below 1 makes the Herba1Calculs constructor throw, leaving max and calcul as they were.
    int passos = Integer.parseInt(txtMax.getText());

// Let's calculate!
    calcul = new Herba1Calculs(rx, ry, alfa, beta, x, y, passos);
    max = passos;

    // From now on calcul and max describe the same run, which guardar relies on.
    btnDesa.enable();

// let us plot
    t = new double[max]; trajx = new double[max]; trajy = new double[max];
    for(int i = 0; i<max; i++){
      // The horizontal axis is the step index, 0 to max-1.
      t[i] = i;
      trajx[i] = calcul.trajx[i];
      trajy[i] = calcul.trajy[i];
    }
    // The first curve plots x and the second plots y.
    sdv.grf.cjt[0].initializeColor(1); 
    sdv.grf.cjt[0].initializeCoordinates(t, trajx);
    sdv.grf.cjt[0].pointType=2;
    sdv.grf.cjt[1].initializeColor(2); 
    sdv.grf.cjt[1].initializeCoordinates(t, trajy);
    sdv.grf.cjt[1].pointType=2;

    sdv.show();

// Finished!
  }

// Store data in a file
  public void guardar(){ 

    int i = 1;
    File fitxer;
    boolean correcte;
    try{
      fitxer = demanarFitxer();

      if (fitxer != null) {
        // A new file is written directly; an existing one needs the user's confirmation.
        correcte = !fitxer.exists();
        if (!correcte){
          correcte = demanarConfirmacio();
        }
        if (correcte){
// Ara passem a desar les dades como a un fitxer ''normal''
          FileWriter fitx = new FileWriter(fitxer);
          try {
            // One line per step in the form "step x y", separated by spaces.
            for (int j = 0; j<max; j++){
              fitx.write(Integer.toString(j) + " " + Double.toString(calcul.trajx[j]) + " " + Double.toString(calcul.trajy[j]) + '\n');
            }
          } finally {
            fitx.close();
          }
        }
// Ja hem acabat (de moment :-)
      }

    }
    catch (IOException e){
// Tell the user that the data were not saved; either button closes the notice.
      Herba1DialegConfirmar avis = new Herba1DialegConfirmar(this);
      avis.setTitle("Error");
      avis.lblMissatge.setText("  No s'ha pogut desar: " + e.getMessage());
      avis.pack();
      avis.show();
    }
  }

// Ask the user if overwritting a file is OK
  public boolean demanarConfirmacio(){
    boolean resposta;

    Herba1DialegConfirmar dialeg = new Herba1DialegConfirmar(this);
    dialeg.show();
    resposta = dialeg.getOpcio();  
    return resposta;
  }

// ask the user to provide the file to write data to
  public File demanarFitxer(){ // es demana el nom de fitxer amb els parametres

    File fitx = null;

    fitx = new File ("./", nom);
    try{
// es crea el dialeg per triar el nom
      FileDialog dialeg = new FileDialog(this, "Desa", FileDialog.SAVE);
      // Offer the last name used, or sensenom.dat, as the default.
      dialeg.setFile(nom);
      dialeg.show();
// queda a l'espera a que es doni un nom
      nom = dialeg.getFile(); // un cop seleccionat es llegeix el nom
// el nom de directori on es vol desar el fitxer
      String direc = dialeg.getDirectory();
// construim el fitxer amb els parametres passats
      fitx = new File(direc, nom);
    } catch(NullPointerException npe){ 
// hi ha hagut algun problema amb el nom 
      fitx = null;
      // Reset the name so the next dialog does not propose null.
      nom = "sensenom.dat";
    }
    return fitx;
  }

// This method is needed here only to manage the window closing request.
  public boolean handleEvent(Event evt) {
    switch (evt.id) {
    // Closing the window ends the program; other events go to Frame's handling.
    case Event.WINDOW_DESTROY:
      System.exit(0);
      break;
    }
    return super.handleEvent(evt);
  }

/**
Once a text field has the focus, its input method's window listener sends window events
here instead of to handleEvent, so the close request is handed on to handleEvent.
*/
  protected void processWindowEvent(WindowEvent e) {
    if (e.getID() == WindowEvent.WINDOW_CLOSING) handleEvent(new Event(this, Event.WINDOW_DESTROY, null));
    super.processWindowEvent(e);
  }

} // end of class
