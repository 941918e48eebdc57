/*
 * Holds the place type keys, lower case with underscores, as a constant array that any implementer
 * sees under its own name. The keys are in alphabetical order and number 96, the same count of
 * categories the tests expect on screen.
 */
package bmt.smaps.smartmaps.smartfindplaces.listener;

public interface LocationAwareListener {
    /**
     * Interface fields are implicitly public static final, which fixes the reference but not the
     * elements; a write to any element is seen by every user of the array.
     */
    String[] PLACE_TYPE_KEYS = {
        "accounting", "airport", "amusement_park", "aquarium", "art_gallery", "atm",
        "bakery", "bank", "bar", "beauty_salon", "bicycle_store", "book_store",
        "bowling_alley", "bus_station", "cafe", "campground", "car_dealer", "car_rental",
        "car_repair", "car_wash", "casino", "cemetery", "church", "city_hall",
        "clothing_store", "convenience_store", "courthouse", "dentist", "department_store", "doctor",
        "electrician", "electronics_store", "embassy", "establishment", "finance", "fire_station",
        "florist", "food", "funeral_home", "furniture_store", "gas_station", "general_contractor",
        "grocery_or_supermarket", "gym", "hair_care", "hardware_store", "health", "hindu_temple",
        "home_goods_store", "hospital", "insurance_agency", "jewelry_store", "laundry", "lawyer",
        "library", "liquor_store", "local_government_office", "locksmith", "lodging", "meal_delivery",
        "meal_takeaway", "mosque", "movie_rental", "movie_theater", "moving_company", "museum",
        "night_club", "painter", "park", "parking", "pet_store", "pharmacy",
        "physiotherapist", "place_of_worship", "plumber", "police", "post_office", "real_estate_agency",
        "restaurant", "roofing_contractor", "rv_park", "school", "shoe_store", "shopping_mall",
        "spa", "stadium", "storage", "store", "subway_station", "synagogue",
        "taxi_stand", "train_station", "travel_agency", "university", "veterinary_care", "zoo"
    };
}
