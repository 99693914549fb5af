/**
 * Runs the model picked by the solver and problem options, else prints a notice.
 */
object Main extends App {
  val conf = new Conf(args)
  (conf.solver(), conf.problem()) match {
    case ("oscar", "magic") => oscar.MagicSerie.main(args)
    case ("oscar", "square") => oscar.MagicSquare.main(args)
    case (solver, problem) => println(s"No $problem model for $solver")
  }
}
