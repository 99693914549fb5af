package oscar

import oscar.cp._

object MagicSerie extends App with CPModel {

  val n = 300
  // x(i) is the number of occurrences of i in x
  val x = Array.fill(n)(CPIntVar(0 to n - 1))

  // Redundant: the counts of all values must add up to the length n.
  add(sum(x, CPIntVar(n)))

  // occurrences
  for (i <- 0 until n) {
    add(sum(0 until n)(k => x(k) ?=== i) === x(i))
  }

  search {
    binaryIdx(x, i => (x(i).size, i), i => x(i).min)
  }

  onSolution {
    println("\nSolution:")
    println("x: " + x.mkString(" "))
  }

  println(start())
}
