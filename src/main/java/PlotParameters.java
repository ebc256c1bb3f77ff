/**
The sizes in pixels of a plot: its width, and the spacing of the tick marks on the
horizontal (1) and vertical (2) axes.
*/
class PlotParameters {

  int frameWidth = 400, tickSeparation1 = 20, tickSeparation2 = 20;
}
