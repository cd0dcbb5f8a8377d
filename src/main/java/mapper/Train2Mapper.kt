/*
 * Maps field by field. The two seat lists are built from the same list in the same order, so an
 * index in piaojia matches the same index in yupiao.
 */
package mapper

import com.dalvedor.arefreetocheck.data.bean.HonorTrain
import com.dalvedor.arefreetocheck.data.bean.train2.liupai2.Train2

/**
 * Turns one train of the ticket answer into a [Train2]: each seat class becomes a "name¥price"
 * entry of piaojia and a "N张" entry of yupiao at the same position.
 */
fun toTrain2(item: HonorTrain): Train2 {
    // A missing ticket_info gives two empty lists. A seat named X priced 553 with 5 left gives
    // X¥553.0 and 5张; a missing price reads ¥0.0 and a missing count 0张.
    val seats = item.ticket_info.orEmpty()
    return Train2(
        trainno = item.trainumber,
        station = item.departstation,
        endstation = item.arrivestation,
        departuretime = item.departtime,
        arrivaltime = item.arrivetime,
        costtime = item.runtime,
        piaojia = seats.map { "${it.seatname}¥${it.seatprice ?: 0f}" },
        yupiao = seats.map { "${it.seatinventory ?: 0}张" }
    )
}
