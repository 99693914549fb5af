/*
 * Parses command-line arguments into a required solver choice and a required problem choice,
 * validated by verify().
 */
import org.rogach.scallop._

class Conf(arguments: Seq[String]) extends ScallopConf(arguments) {
  val solver = choice(choices = Seq("choco", "minicp", "oscar"), name = "solver", required = true)
  val problem = choice(choices = Seq("magic", "square", "queens", "qap", "tsp"), name = "problem", required = true)
  verify()
}
