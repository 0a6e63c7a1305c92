/*
 * Wires up the points database. Two holder objects are created lazily, each given this database
 * instance. An invalidation tracker is built from two empty maps and two computed values. The
 * class also supplies an open delegate and a converter map with an empty list for each holder
 * type, and it declares no auto-migrations.
 */
package com.android.vmapp.points

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import delegate.OpenDelegate
import kotlin.reflect.KClass
import app.points.CacheHolder
import persistence.CacheHolder_Impl
import persistence.PointsOpenDelegate
import app.points.ServiceHolder
import persistence.ServiceHolder_Impl
import tracker.FetchStateMachine

public class PointsDatabase_Impl : PointsDatabase() {
  /**
   * Created on the first cacheHolder() call and reused afterward; Kotlin's default lazy is
   * synchronized, so concurrent first calls still get one instance.
   */
  private val cacheHolderLazy: Lazy<CacheHolder> = lazy(object : Function0<CacheHolder> {
    public override operator fun invoke(): CacheHolder = CacheHolder_Impl(this@PointsDatabase_Impl)
  })

  /**
   * Same lazy pattern as the cache holder, created on the first serviceHolder() call.
   */
  private val serviceHolderLazy: Lazy<ServiceHolder> = lazy(object : Function0<ServiceHolder> {
    public override operator fun invoke(): ServiceHolder = ServiceHolder_Impl(this@PointsDatabase_Impl)
  })

  public override fun createInvalidationTracker(): FetchStateMachine {
    // Both maps stay empty, so the tracker gets no entries in either map; only the two values
    // computed in the array below carry content.
    val tableInfoMap = LinkedHashMap<String, String>()
    val units = LinkedHashMap<String, Set<String>>()
    return FetchStateMachine(
      this@PointsDatabase_Impl,
      tableInfoMap,
      units,
      arrayOf<String?>(
        x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()),
        x5.WWWWu30fWWWWu3b2u30f_2.`WWWW̏WWWWβ̏`(byteArrayOf(), byteArrayOf()),
      ),
    )
  }

  /**
   * The map argument is never read and nothing is added, so the result is always an empty list.
   */
  public override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val mutableList: MutableList<Migration> = mutableListOf<Migration>()
    return mutableList
  }

  /**
   * Always an empty set, matching createAutoMigrations, which reads no spec.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    return LinkedHashSet()
  }

  public override fun cacheHolder(): CacheHolder = cacheHolderLazy.value

  /**
   * Returns a new delegate on every call, handing it this database.
   */
  public override fun createOpenDelegate(): OpenDelegate = PointsOpenDelegate(this)

  public override fun serviceHolder(): ServiceHolder = serviceHolderLazy.value

  /**
   * Each holder type is registered with an empty converter list, so neither needs a converter
   * class.
   */
  public override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val typeConverters = LinkedHashMap<KClass<*>, List<KClass<*>>>()
    typeConverters.put(CacheHolder::class, emptyList())
    typeConverters.put(ServiceHolder::class, emptyList())
    return typeConverters
  }
}
