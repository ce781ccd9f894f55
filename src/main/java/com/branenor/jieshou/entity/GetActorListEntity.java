/*
 * Empty class with no fields or methods; instances carry no data.
 */
package com.branenor.jieshou.entity;

public class GetActorListEntity {
}
