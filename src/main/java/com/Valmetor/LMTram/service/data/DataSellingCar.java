/*
 * Models a JSON response that Gson fills in by key: a numeric code, a message and a list of car
 * entries. Each entry holds the car's ids, names, cover, price and VIN as strings, plus an
 * activity price object whose type is shared with the home index data. The getters and setters
 * only read and write fields, so nothing is checked or converted.
 */
package com.Valmetor.LMTram.service.data;

import com.Valmetor.LMTram.data.DataHomeIndex;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataSellingCar {
	/**
	 * Gson leaves a field null when its key is absent from the JSON, so the boxed Integer code can
	 * be null and callers must check it before unboxing.
	 */
	@SerializedName("code")
	private Integer code;
	@SerializedName("msg")
	private String msg;
	/**
	 * Null when the response has no data key, while an empty JSON array gives an empty list.
	 */
	@SerializedName("data")
	private List<DataDTO> data;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<DataDTO> getData() {
		return data;
	}

	public void setData(List<DataDTO> data) {
		this.data = data;
	}

	public static class DataDTO {
		@SerializedName("car_id")
		private String carId;
		@SerializedName("car_brand_id")
		private String carBrandId;
		@SerializedName("car_system_id")
		private String carSystemId;
		@SerializedName("car_name")
		private String carName;
		@SerializedName("car_cover")
		private String carCover;
		/**
		 * Price stays the raw string from the JSON, so any arithmetic needs the caller to parse it
		 * first.
		 */
		@SerializedName("price")
		private String price;
		@SerializedName("car_brand_name")
		private String carBrandName;
		@SerializedName("car_system_name")
		private String carSystemName;
		@SerializedName("vin_code")
		private String vinCode;
		/**
		 * Reuses the nested activity price type from DataHomeIndex, so this object parses with the
		 * same field mapping as that class.
		 */
		@SerializedName("car_activity_price_relate")
		private DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO carActivityPriceRelate;

		public String getCarId() {
			return carId;
		}

		public void setCarId(String carId) {
			this.carId = carId;
		}

		public String getCarBrandId() {
			return carBrandId;
		}

		public void setCarBrandId(String carBrandId) {
			this.carBrandId = carBrandId;
		}

		public String getCarSystemId() {
			return carSystemId;
		}

		public void setCarSystemId(String carSystemId) {
			this.carSystemId = carSystemId;
		}

		public String getCarName() {
			return carName;
		}

		public void setCarName(String carName) {
			this.carName = carName;
		}

		public String getCarCover() {
			return carCover;
		}

		public void setCarCover(String carCover) {
			this.carCover = carCover;
		}

		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getCarBrandName() {
			return carBrandName;
		}

		public void setCarBrandName(String carBrandName) {
			this.carBrandName = carBrandName;
		}

		public String getCarSystemName() {
			return carSystemName;
		}

		public void setCarSystemName(String carSystemName) {
			this.carSystemName = carSystemName;
		}

		public String getVinCode() {
			return vinCode;
		}

		public void setVinCode(String vinCode) {
			this.vinCode = vinCode;
		}

		public DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO getCarActivityPriceRelate() {
			return carActivityPriceRelate;
		}

		public void setCarActivityPriceRelate(
			DataHomeIndex.DataDTO.RecommendCarDTO.ListDTO.CarActivityPriceRelateDTO
				carActivityPriceRelate) {
			this.carActivityPriceRelate = carActivityPriceRelate;
		}
	}
}
