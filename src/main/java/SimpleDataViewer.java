import java.awt.Frame;

/**
A window that plots data sets: tpt holds the sizes of the plot, grf the graph
with the axis labels and the data sets.
*/
class SimpleDataViewer extends Frame {

  PlotParameters tpt;

  Graph grf;

  int n;

/**
Constructor that gives the window its title and the number of data sets it plots.
*/
  SimpleDataViewer(String title, int n){
    super(title);
    this.n = n;
  }

/**
Method that creates the plot settings and the graph, and places the graph in the window.
*/
  public void init(){
    tpt = new PlotParameters();
    grf = new Graph(tpt, n);
    add(grf);
  }

/**
Sizes the window to the settings in tpt, which may change after init, then shows it.
*/
  public void show(){
    pack();
    super.show();
  }
}
