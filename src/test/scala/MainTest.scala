/*
 * Runs Main with the oscar solver and each problem, capturing console output to check for an
 * expected result line.
 */
import org.junit._

class MainTest {
  def run(problem: String) = {
    val out = new java.io.ByteArrayOutputStream
    Console.withOut(out)(Main.main(Array("--solver", "oscar", "--problem", problem)))
    out.toString
  }

  @Test def magic() = Assert.assertTrue(run("magic").contains("x: 296 2 1 0 "))

  @Test def square() = Assert.assertTrue(run("square").contains("Solutions: 10,000"))
}
