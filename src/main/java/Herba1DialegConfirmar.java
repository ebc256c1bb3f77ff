/*
 * Shows a modal dialog asking whether to overwrite an existing file. Either button sets opcio and
 * hides the dialog, so the caller's blocking show() returns and the caller then reads the choice
 * through getOpcio.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Event;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;

/**
Classe per definir el dialeg de seleccio d'accio (desar a sobre o cancelar).
*/
class Herba1DialegConfirmar extends Dialog {

  Button btnAcord, btnCancella;

  Label lblMissatge;

  boolean opcio;

  Herba1DialegConfirmar(Frame parent){
    super(parent, "Confirma", true);

    opcio = false;

    setLayout(new GridLayout(0,1,10,10));

    btnAcord= new Button("D'acord");
    btnCancella= new Button("Cancel.la");

    lblMissatge= new Label("  El fitxer ja existeix. Vols escriure a sobre?");

    add(lblMissatge);
    add(btnAcord);
    add(btnCancella);

    pack();
  }

  public boolean action(Event e, Object arg) {
    if (e.target instanceof Button) {
      // The button label arrives as arg, so accioBoto matches on the exact label text set in the
      // constructor; changing a label without changing accioBoto leaves that button inert.
      return accioBoto((String) arg);
    } else {
      return true;
    }
  }

  public boolean accioBoto(String s){
    if (s.equals("D'acord")) {opcio = true; hide();}
    if (s.equals("Cancel.la")) {opcio = false; hide();}
    return true;
  }

  public boolean getOpcio(){
    return opcio;
  }
}
