/*
 * Empty abstract base extended by both DataRepository and Database; it declares no members.
 */
package com.dramelor.hskmagic.repository;

public abstract class BaseStore
{

}
