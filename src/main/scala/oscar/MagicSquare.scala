/*
 * Searches n-by-n magic squares with OscaR CP using distinct values, equal line sums and corner
 * orderings against symmetry, printing the start result for up to 10000 solutions.
 */
package oscar

import oscar.cp._

object MagicSquare extends App with CPModel {
  /**
   * With n = 5, cells take 1..25 and each line must sum to 5*26/2 = 65.
   */
  val n = 5
  val n2 = n * n

  // squares
  val x = Array.fill(n, n)(CPIntVar(1 to n2))
  val x_t = x.transpose
  // total sum
  val total = n * (n * n + 1) / 2
  // flattened sub-arrays
  val xflat = x.flatten.toArray

  // all different
  for (
    i <- 0 until xflat.length;
    j <- i + 1 until xflat.length
  ) {
    // All-different is posted as pairwise disequalities, 25*24/2 = 300 for n = 5.
    solver.add(xflat(i) !== xflat(j))
  }

  // sum constraints
  for (i <- 0 until n) {
    solver.add(sum(x(i)) === total)
    solver.add(sum(x_t(i)) === total)
  }

  add(sum((0 until n).map(i => x(i)(i))) === total)
  add(sum((0 until n).map(i => x(i)(n - i - 1))) === total)

  // symmetry breaking
  add(x(0)(0) < x(0)(n - 1))
  add(x(0)(n - 1) < x(n - 1)(0))
  add(x(0)(0) < x(n - 1)(n - 1))

  // search
  search {
    binaryFirstFail(x.flatten.toSeq, _.min)
  }

  println(start(nSols = 10000))
}
