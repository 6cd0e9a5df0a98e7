/*
 * Wraps a source of elements in a lazy, push-based pipeline. Each stage is an anonymous subclass
 * whose consume calls the upstream consume and forwards elements to a sink. Nothing runs until a
 * terminal call such as forEach, toMutableList or toObservable, and every terminal call re-runs
 * the whole chain from the source. Terminal queries, sorting and de-duplication first collect all
 * upstream elements into a list or set.
 */
package com.pelrinex.foundationsdk.component.collection

import com.pelrinex.foundationsdk.utils.PLVSugarUtil
import io.reactivex.Observable

/**
 * 针对集合类型的流式操作包装器, 支持如kotlin.sequence, Stream等集合类型的操作
 */
abstract class PLVSequenceWrapper<T> {

    /**
     * The whole upstream is collected into a list before the predicate is checked, so the source
     * is always consumed fully.
     */
    infix fun all(predicate: (T) -> Boolean): Boolean {
        return toMutableList().all(predicate)
    }

    infix fun any(predicate: (T) -> Boolean): Boolean {
        return toMutableList().any(predicate)
    }

    /**
     * 去重
     */
    fun distinct(): PLVSequenceWrapper<T> {
        // LinkedHashSet keeps the first occurrence of each element in its original order, so [b,
        // a, b] becomes [b, a].
        return wrap(toMutableSet())
    }

    inline fun <K> distinctBy(crossinline selector: (T) -> K): PLVSequenceWrapper<T> {
        return wrap(toMutableList().distinctBy(selector))
    }

    fun drop(n: Int): PLVSequenceWrapper<T> {
        return object : PLVSequenceWrapper<T>() {
            override fun consume(sink: (T) -> Unit) {
                // The counter is local to each consume call, so re-consuming the same wrapper
                // skips the first n again. With drop(2) on [a, b, c, d], i reads 0 and 1 for a and
                // b, and c and d are passed on.
                var i = 0
                this@PLVSequenceWrapper.consume {
                    if (i++ >= n) sink(it)
                }
            }
        }
    }

    fun filter(predicate: (T) -> Boolean): PLVSequenceWrapper<T> {
        return object : PLVSequenceWrapper<T>() {
            override fun consume(sink: (T) -> Unit) {
                this@PLVSequenceWrapper.consume {
                    if (predicate(it)) sink(it)
                }
            }
        }
    }

    /**
     * 过滤列表中的null元素
     */
    fun filterNotNull(): PLVSequenceWrapper<T> {
        // The element type stays T, so callers still see a nullable type after this step.
        return filter { it != null }
    }

    fun <R> flatMap(mapper: (T) -> PLVSequenceWrapper<R>): PLVSequenceWrapper<R> {
        return object : PLVSequenceWrapper<R>() {
            override fun consume(sink: (R) -> Unit) {
                this@PLVSequenceWrapper.consume {
                    // Each inner wrapper is fully consumed into the same sink before the next
                    // outer element is handled, which keeps the elements in order.
                    mapper(it).consume(sink)
                }
            }
        }
    }
    
    fun forEach(consumer: (T) -> Unit) {
        consume(consumer)
    }

    fun <R> map(mapper: (T) -> R): PLVSequenceWrapper<R> {
        return object : PLVSequenceWrapper<R>() {
            override fun consume(sink: (R) -> Unit) {
                this@PLVSequenceWrapper.consume {
                    sink(mapper(it))
                }
            }
        }
    }

    fun <R : Comparable<R>> maxBy(selector: (T) -> R): T? {
        val iterator = toMutableList().iterator()
        if (!iterator.hasNext()) return null
        var maxElement = iterator.next()
        if (!iterator.hasNext()) return maxElement
        // A single element is returned without calling selector. The strict comparison keeps the
        // earliest element when keys tie.
        var maxValue = selector(maxElement)
        do {
            val element = iterator.next()
            val value = selector(element)
            if (maxValue < value) {
                maxElement = element
                maxValue = value
            }
        } while (iterator.hasNext())
        return maxElement
    }

    fun <R : Comparable<R>> minBy(selector: (T) -> R): T? {
        val iterator = toMutableList().iterator()
        if (!iterator.hasNext()) return null
        var minElement = iterator.next()
        if (!iterator.hasNext()) return minElement
        var minValue = selector(minElement)
        do {
            val element = iterator.next()
            val value = selector(element)
            // The strict comparison keeps the earliest element among equal keys.
            if (minValue > value) {
                minElement = element
                minValue = value
            }
        } while (iterator.hasNext())
        return minElement
    }

    fun none(predicate: (T) -> Boolean): Boolean {
        return toMutableList().none(predicate)
    }

    fun onEach(consumer: (T) -> Unit): PLVSequenceWrapper<T> {
        return object : PLVSequenceWrapper<T>() {
            override fun consume(sink: (T) -> Unit) {
                this@PLVSequenceWrapper.consume {
                    // The side effect runs before the element reaches downstream stages.
                    consumer(it)
                    sink(it)
                }
            }
        }
    }

    fun <R : Comparable<R>> sortedBy(selector: (T) -> R?): PLVSequenceWrapper<T> {
        // Kotlin's sortedBy is stable and places null keys first.
        return wrap(toMutableList().sortedBy(selector))
    }

    fun take(n: Int): PLVSequenceWrapper<T> {
        return object : PLVSequenceWrapper<T>() {
            override fun consume(sink: (T) -> Unit) {
                var i = 0
                this@PLVSequenceWrapper.consume {
                    // Upstream is not stopped after n elements; the remaining ones are still
                    // produced and ignored. With take(2) on [a, b, c], c arrives with i at 2 and
                    // is dropped.
                    if (i++ < n) sink(it)
                }
            }
        }
    }

    fun toMutableList(): MutableList<T> {
        return ArrayList<T>().also { list -> consume { list.add(it) } }
    }

    fun toMutableSet(): MutableSet<T> {
        return LinkedHashSet<T>().also { set -> consume { set.add(it) } }
    }

    fun toObservable(): Observable<T> {
        // Each subscription runs consume again synchronously on the subscribing thread.
        return Observable.create<T> { emitter ->
            consume { emitter.onNext(it) }
            emitter.onComplete()
        }
    }

    /**
     * 实现各该集合类型的消费方式
     */
    abstract fun consume(sink: (T) -> Unit)
    
    companion object {
        @JvmStatic
        fun <T> just(vararg elements: T): PLVSequenceWrapper<T> {
            return wrap(elements.toList())
        }
        
        @JvmStatic
        fun <T> repeat(n: Int): PLVSequenceWrapper<Int> {
            return object : PLVSequenceWrapper<Int>() {
                override fun consume(sink: (Int) -> Unit) {
                    // The count starts at zero, so repeat(3) emits 0, 1, 2. Zero or a negative n
                    // emits nothing.
                    for (i in 0 until n) sink(i)
                }
            }
        }
        
        @JvmStatic
        fun <T> wrap(iterable: Iterable<T>): PLVSequenceWrapper<T> {
            return object : PLVSequenceWrapper<T>() {
                override fun consume(sink: (T) -> Unit) {
                    // The iterable is held by reference and iterated again on every consume, so
                    // later changes to it show up in later consumptions.
                    iterable.forEach(sink)
                }
            }
        }

        @JvmStatic
        fun <T> wrap(array: Array<out T>): PLVSequenceWrapper<T> {
            return wrap(array.toList())
        }
    }

    /**
     * Java 包装方法
     */

    fun forEach(consumer: PLVSugarUtil.Consumer<T>) = consume { consumer.accept(it) }

    /**
     * Adapts the Java consumer for Java callers through the same onEach stage.
     */
    fun onEach(consumer: PLVSugarUtil.Consumer<T>) = onEach(consumer::accept)

}
